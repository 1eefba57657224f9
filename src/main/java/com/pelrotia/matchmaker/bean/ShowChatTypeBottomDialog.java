/*
 * Empty final class with no fields or methods; it carries no data.
 */
package com.pelrotia.matchmaker.bean;

public final class ShowChatTypeBottomDialog {
}
