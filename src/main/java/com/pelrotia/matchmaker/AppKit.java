package com.pelrotia.matchmaker;

/** The app kit under the name the network and IM code use; MomoKit2 holds its members. */
public class AppKit extends MomoKit2 {
}
