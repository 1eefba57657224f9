/*
 * Serializable record of one avatar slot: its index, the original and watermarked image addresses,
 * and a status.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class UploadAvatarBean implements Serializable {
        private static final long serialVersionUID = 1L;
        public int index;
        public String headIcon;//原图地址
        public String headIconUrl;//水印地址
        public String status;
}
