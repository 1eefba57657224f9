package com.pelrotia.matchmaker.bean;

import java.util.List;

/** The answer of getFamilyRank / familyRec: the families of one rank tab, in rank order. */
public class FamliyRankRes {
    public List<FamilyItem> infos;
}
