package com.google.firebase.crashlytics.buildtools.ndk.internal.elf;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/** Provides access to an ELF section table. */
public class SectionTable {
  public static final String DEBUG_INFO = ".debug_info";
  public static final String DEBUG_ABBREV = ".debug_abbrev";
  public static final String DEBUG_STR = ".debug_str";
  public static final String DEBUG_RANGES = ".debug_ranges";
  public static final String DEBUG_LINE = ".debug_line";

  private final List<ElfSection> sections;
  private final Map<String, ElfSection> sectionsByName;

  /**
   * The list is kept by reference and indexed by name once here; sections added to it afterwards
   * reach getSection and find but not getSectionByName.
   */
  public SectionTable(List<ElfSection> sections) {
    this.sections = sections;
    this.sectionsByName = indexByName(sections);
  }

  /**
   * When two sections share a name, the later one replaces the earlier, so name lookup gives the
   * last match while find gives the first.
   */
  private static Map<String, ElfSection> indexByName(List<ElfSection> sections) {
    Map<String, ElfSection> sectionsByName = Maps.newHashMap();
    for (ElfSection section : sections) {
      sectionsByName.put(section.name, section);
    }

    return sectionsByName;
  }

  /** Gets the first section that matches the given predicate. */
  public Optional<ElfSection> find(Predicate<ElfSection> target) {
    return Iterables.tryFind(sections, target);
  }

  /** Gets a ELF section by index. */
  public Optional<ElfSection> getSection(int index) {
    // Negative or too-large indexes give absent rather than an exception.
    if (index < 0 || index >= sections.size()) {
      return Optional.absent();
    }
    return Optional.of(sections.get(index));
  }

  public Optional<ElfSection> getSectionByName(String name) {
    return Optional.fromNullable(sectionsByName.get(name));
  }

  /** Gets the ELF sections in the section table. */
  public List<ElfSection> getSections() {
    return sections;
  }

  /** Checks if the executable has debug info */
  public boolean hasDebugInfo() {
    return getSectionByName(DEBUG_INFO).isPresent();
  }
}
