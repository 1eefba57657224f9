package com.pelrotia.matchmaker.bind.callback;

/**
 * The work a BindingCommand runs when its view is clicked.
 */
public interface Action {
    void call();
}
