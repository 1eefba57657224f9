/*
 * Names one post-processing filter and carries its numeric settings in the nested FilterParams.
 * ProjectConfig keeps a list of these as postProcessing. No step here checks the name or applies
 * the settings.
 */
package com.talvetra.velib.model;

public class Filter {

    /**
     * Five float settings, each 0 until set; nothing here says which of them apply to a given
     * filter name.
     */
    public static class FilterParams {
        private float contrast;
        private float radius;
        private float saturation;
        private float scale;
        private float threshold;

        public float getContrast() {
            return contrast;
        }

        public float getRadius() {
            return radius;
        }

        public float getSaturation() {
            return saturation;
        }

        public float getScale() {
            return scale;
        }

        public float getThreshold() {
            return threshold;
        }

        public void setContrast(float contrast) {
            this.contrast = contrast;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setSaturation(float saturation) {
            this.saturation = saturation;
        }
        
        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }
    }

    private String filterName;
    /**
     * Stays null unless setParams is called or the parsed data supplies it.
     */
    private FilterParams params;

    public String getFilterName() {
        return filterName;
    }

    public FilterParams getParams() {
        return params;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setParams(FilterParams params) {
        this.params = params;
    }
}
