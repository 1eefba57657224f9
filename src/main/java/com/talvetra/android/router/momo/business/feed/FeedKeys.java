/*
 * Declares the same set of string keys twice. One copy is the interface's own implicitly public
 * static final fields; the other is the public static final fields of the nested FeedKeyConstants
 * class, reached through Companion. Each pair holds the same string, so code reading either copy
 * sees identical values. When a key is added or changed, both copies must be edited together, or
 * lookups through the two routes will differ. Most values equal their field names.
 */
package com.talvetra.android.router.momo.business.feed;

import org.jetbrains.annotations.NotNull;

public interface FeedKeys {
        /**
         * Interface fields need no modifiers, since they are implicitly public, static and final.
         */
        @NotNull
        String key_from_gid = "key_from_gid";
        /**
         * The field name differs from its value. Its counterpart in FeedKeyConstants is
         * key_feed_id, which holds the same string.
         */
        @NotNull
        String c_3 = "key_feed_id";
        @NotNull
        String feed_is_from_punch = "feed_is_from_punch";
        @NotNull
        String feed_is_from_nearby_punch = "feed_is_from_nearby_punch";
        /**
         * These fields hold key strings, not the page index or category values themselves.
         */
        @NotNull
        String punch_page_index = "punch_page_index";
        @NotNull
        String punch_page_category = "punch_page_category";
        @NotNull
        String remoteid = "remoteid";
        @NotNull
        String key_user_avatar = "key_user_avatar";
        @NotNull
        String feed_is_from_recommend = "feed_is_from_recommend";
        @NotNull
        String feed_is_from_impression_photo = "feed_is_from_impression_photo";
        @NotNull
        String feed_is_from_recommend_profile = "feed_is_from_recommend_profile";
        @NotNull
        String key_only_recommend_element = "key_only_recommend_element";
        @NotNull
        String save = "save";
        @NotNull
        String key_gene_id = "key_gene_id";
        @NotNull
        String autohide_header = "autohide_header";
        @NotNull
        String is_show_recommend_image = "is_show_recommend_image";
        @NotNull
        String feed_id_list = "feed_id_list";
        @NotNull
        String feed_last_image_guid = "feed_last_image_guid";
        @NotNull
        String key_gene_feed_use_local_path = "key_gene_feed_use_local_path";
        /**
         * The nearby-people keys are separate strings, and each must match its copy in
         * FeedKeyConstants exactly.
         */
        @NotNull
        String key_nearby_people_cur_guid = "key_nearby_people_cur_guid";
        @NotNull
        String key_nearby_people_hide_wall = "key_nearby_people_hide_wall";
        @NotNull
        String key_from_nearby_people = "key_from_nearby_people";
        @NotNull
        String key_nearby_people_all_guids = "key_nearby_people_all_guids";
        @NotNull
        String key_nearby_people_hide_index = "key_nearby_people_hide_index";
        /**
         * Last interface key. Each key above has a counterpart of the same name below, except c_3.
         */
        @NotNull
        String image_browser_hasremain = "image_browser_hasremain";
        /**
         * Companion points at the stateless FeedKeyConstants instance. Because the constants are
         * static, reading them through it gives the same strings as reading FeedKeyConstants
         * directly.
         */
        FeedKeyConstants Companion = FeedKeyConstants.instance;

        /**
         * A class nested in an interface is implicitly public and static, so other code can reach
         * it as FeedKeys.FeedKeyConstants.
         */
        final class FeedKeyConstants {
            /**
             * Package-private, unlike the public interface field, so code outside this package
             * reaches this object only through Companion.
             */
            static final FeedKeyConstants instance = new FeedKeyConstants();
            @NotNull
            public static final String key_from_gid = "key_from_gid";
            /**
             * Same string as c_3 in the enclosing interface.
             */
            @NotNull
            public static final String key_feed_id = "key_feed_id";
            @NotNull
            public static final String feed_is_from_punch = "feed_is_from_punch";
            @NotNull
            public static final String feed_is_from_nearby_punch = "feed_is_from_nearby_punch";
            @NotNull
            public static final String punch_page_index = "punch_page_index";
            @NotNull
            public static final String punch_page_category = "punch_page_category";
            @NotNull
            public static final String remoteid = "remoteid";
            @NotNull
            public static final String key_user_avatar = "key_user_avatar";
            @NotNull
            public static final String feed_is_from_recommend = "feed_is_from_recommend";
            @NotNull
            public static final String feed_is_from_impression_photo = "feed_is_from_impression_photo";
            @NotNull
            public static final String feed_is_from_recommend_profile = "feed_is_from_recommend_profile";
            @NotNull
            public static final String key_only_recommend_element = "key_only_recommend_element";
            @NotNull
            public static final String save = "save";
            @NotNull
            public static final String key_gene_id = "key_gene_id";
            @NotNull
            public static final String autohide_header = "autohide_header";
            @NotNull
            public static final String is_show_recommend_image = "is_show_recommend_image";
            @NotNull
            public static final String feed_id_list = "feed_id_list";
            @NotNull
            public static final String feed_last_image_guid = "feed_last_image_guid";
            @NotNull
            public static final String key_gene_feed_use_local_path = "key_gene_feed_use_local_path";
            @NotNull
            public static final String key_nearby_people_cur_guid = "key_nearby_people_cur_guid";
            @NotNull
            public static final String key_nearby_people_hide_wall = "key_nearby_people_hide_wall";
            @NotNull
            public static final String key_from_nearby_people = "key_from_nearby_people";
            @NotNull
            public static final String key_nearby_people_all_guids = "key_nearby_people_all_guids";
            @NotNull
            public static final String key_nearby_people_hide_index = "key_nearby_people_hide_index";
            @NotNull
            public static final String image_browser_hasremain = "image_browser_hasremain";

            /**
             * Private, so the static instance initializer is the only place that constructs this
             * class.
             */
            private FeedKeyConstants() {
            }
        }
    }
