/*
 * Callback that takes one string key and its string value per call.
 */
package com.talvetra.utils.tools;

public interface KeyValueConsumer {
    void accept(String key, String value);
}
