package com.pelrotia.matchmaker.widget.base.service;

import com.pelrotia.matchmaker.widget.base.widget.IWidget;

import java.util.Collection;

/** Puts widgets' layouts into a screen and takes them out. */
public interface ILayout {
    void addLayout(Collection<IWidget> widgets);

    void removeLayout(IWidget widget);
}
