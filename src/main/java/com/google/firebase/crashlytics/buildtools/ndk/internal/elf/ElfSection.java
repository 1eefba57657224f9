package com.google.firebase.crashlytics.buildtools.ndk.internal.elf;

/** One entry of an ELF section table, known by its name. */
public class ElfSection {
  public final String name;

  public ElfSection(String name) {
    this.name = name;
  }
}
