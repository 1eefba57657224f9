package com.pelrotia.matchmaker.hongniang.bean;

/**
 * A city of a Province (CityUtil fills id and name); the picker wheel shows its name.
 */
public class City {
    public String id;
    public String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || City.class != obj.getClass()) {
            return false;
        }
        String other = ((City) obj).id;
        return this.id == null ? other == null : this.id.equals(other);
    }

    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    public String toString() {
        return this.name;
    }
}
