// Stand-in for the identity-verification SDK's OCR result: the name and number read from an ID.
package com.veldavan.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
}
