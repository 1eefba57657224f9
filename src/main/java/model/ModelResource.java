/*
 * Resource item for a file at a fixed path: getPath returns the path given to the constructor, and
 * isRequired always reports the item as optional.
 */
package model;

import com.talvetra.resdownloader.resource.ResourceItem;

public class ModelResource extends ResourceItem {
    public final String path;

    public ModelResource(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public boolean isRequired() {
        return false;
    }
}
