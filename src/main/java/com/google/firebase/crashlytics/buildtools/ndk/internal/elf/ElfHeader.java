package com.google.firebase.crashlytics.buildtools.ndk.internal.elf;

/**
 * ELF file header.
 *
 * <pre>
 * #define EI_NIDENT 16
 *
 * typedef struct {
 *     unsigned char e_ident[EI_NIDENT];
 *     uint16_t      e_type;
 *     uint16_t      e_machine;
 *     uint32_t      e_version;
 *     ElfN_Addr     e_entry;
 *     ElfN_Off      e_phoff;
 *     ElfN_Off      e_shoff;
 *     uint32_t      e_flags;
 *     uint16_t      e_ehsize;
 *     uint16_t      e_phentsize;
 *     uint16_t      e_phnum;
 *     uint16_t      e_shentsize;
 *     uint16_t      e_shnum;
 *     uint16_t      e_shstrndx;
 * } ElfN_Ehdr;
 * </pre>
 */
public final class ElfHeader {

  public static final int CLASS_NONE = 0;
  public static final int CLASS_32 = 1;
  public static final int CLASS_64 = 2;

  public static final int DATA_NONE = 0;
  public static final int DATA_LSB = 1;
  public static final int DATA_MSB = 2;

  private static final int CLASS_INDEX = 4;
  private static final int DATA_INDEX = 5;
  private static final int VERSION_INDEX = 6;
  private static final int OS_ABI_INDEX = 7;
  private static final int ABI_VERSION_INDEX = 8;
  private static final byte[] ELF_MAGIC = new byte[] {0x7F, 'E', 'L', 'F'};

  /** Number of bytes to read to cover the full identifier */
  public static final int IDENT_SIZE = 16;

  private final byte[] bytes;

  /**
   * Keeps the caller's array without copying, so later writes to it change what the getters
   * report.
   */
  public ElfHeader(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Each getter widens a signed byte, so a stored value above 127 comes back negative; all of them
   * need at least nine bytes.
   */
  public int getAbiVersion() {
    return bytes[ABI_VERSION_INDEX];
  }

  public int getDataEncoding() {
    return bytes[DATA_INDEX];
  }

  public int getClassType() {
    return bytes[CLASS_INDEX];
  }

  public int getVersion() {
    return bytes[VERSION_INDEX];
  }

  public int getOsAbi() {
    return bytes[OS_ABI_INDEX];
  }

  /**
   * Reads only the first four bytes, so an array shorter than four throws instead of returning
   * false.
   */
  public boolean hasValidMagic() {
    for (int i = 0; i < ELF_MAGIC.length; i++) {
      if (ELF_MAGIC[i] != bytes[i]) {
        return false;
      }
    }
    return true;
  }
}
