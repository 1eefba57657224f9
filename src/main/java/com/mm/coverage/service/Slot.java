/*
 * Mutable bean holding an Integer id, a name and a typed value, built empty and filled through
 * setters or in one step with the three-argument constructor; no field is validated.
 */
package com.mm.coverage.service;

public class Slot<T> {

    private Integer id;

    private T value;

    private String name;

    public Slot() {
    }

    public Integer getId() {
        return id;
    }

    public T getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Slot(Integer id, String name, T value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
