// Stand-in for Cloth Config's ConfigBuilder: collects a title, a saving runnable and the tabs, in
// the order made, and builds the screen from them.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {

    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable = () -> {};
    private final List<ConfigCategory> categories = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    /**
     * The tab whose title has the same text, or a new one put after the others.
     */
    public ConfigCategory getOrCreateCategory(class_2561 categoryTitle) {
        for (ConfigCategory category : categories) {
            if (category.getTitle().getString().equals(categoryTitle.getString())) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(categoryTitle);
        categories.add(category);
        return category;
    }

    public class_437 build() {
        return new ConfigScreen(parent, title, List.copyOf(categories), savingRunnable);
    }
}
