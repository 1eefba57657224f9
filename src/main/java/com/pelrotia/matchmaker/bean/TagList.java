/*
 * Serializable wrapper around one nullable list of strings, set in the constructor and replaceable
 * through the setter; the getter returns the stored reference.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TagList implements Serializable{
   @Nullable
   private List<String> config;

   public TagList(@Nullable List<String> config){
       this.config=config;
    }

    @Nullable
    public final List<String> getConfig(){
        return this.config;
    }

    public final void setConfig(@Nullable List<String> config) {
        this.config = config;
    }
}
