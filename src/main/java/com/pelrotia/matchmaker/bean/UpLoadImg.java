/*
 * Maps an image upload reply: a guid, a url, and a result that nests the message, then data, then
 * the media duration, through Result, Data and Info.
 */
package com.pelrotia.matchmaker.bean;

public class UpLoadImg {

        /**
         * result : {"message":"message","data":{"info":{"duration":0},"thumb_img_url":"","max_img_url":"","min_img_url":""}}
         * guid : 7d941bb41fbd4df8a992f94abddd6432
         */
        public String guid;
        public Result result;
        public String url;

        @Override
        public String toString() {
                // Leaves url out. Result overrides no toString, so it prints as Object's default
                // text.
                return "UpLoadImg{" +
                    "guid='" + guid + '\'' +
                    ", result=" + result +
                    '}';
        }

        public static class Result {
                /**
                 * message : message
                 * data : {"info":{"duration":0},"thumb_img_url":"","max_img_url":"","min_img_url":""}
                 */

                public String message;
                public Data data;
        }

        /**
         * Declares only info, so the image url keys in the sample above have no field here.
         */
        public static class Data {
                /**
                 * info : {"duration":0}
                 */

                public Info info;
        }

        public static class Info {
                /**
                 * duration : 0
                 */

                public double duration;
        }
}
