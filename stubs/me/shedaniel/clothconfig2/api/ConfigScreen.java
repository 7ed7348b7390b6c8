// Stand-in for the screen that Cloth Config builds: its title and tabs can be read, an entry found
// by tab and label, and Save pressed.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    // The screen that closing this one goes back to.
    private final class_437 parent;
    private final class_2561 title;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        this.parent = parent;
        this.title = title;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<ConfigCategory> getCategories() {
        return categories;
    }

    /**
     * The entry with that label on the tab with that title, or throws when there is none.
     */
    public ConfigEntry<?> getEntry(String tab, String label) {
        for (ConfigCategory category : categories) {
            if (!category.getTitle().getString().equals(tab)) continue;
            for (ConfigEntry<?> entry : category.getEntries()) {
                if (entry.getLabel().getString().equals(label)) return entry;
            }
        }
        throw new IllegalArgumentException("No entry " + tab + "/" + label);
    }

    /**
     * Hands every entry's value to its save consumer, tab by tab in order, then runs the saving
     * runnable.
     */
    public void save() {
        for (ConfigCategory category : categories) {
            category.getEntries().forEach(ConfigEntry::save);
        }
        savingRunnable.run();
    }
}
