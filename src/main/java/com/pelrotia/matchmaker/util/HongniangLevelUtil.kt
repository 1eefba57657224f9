/*
 * Maps matchmaker role ids and levels to avatar-border images, level titles, entrance animation
 * file names and badge drawables, using stateless companion-object functions. Role ids
 * 10001–10003, 20001–20003 and 30001 pick one of seven fixed borders. resolveIconUrl turns these
 * ids into remote URLs, while showLevelIcon turns them into bundled drawables when it is given no
 * URL. showLevelIcon picks the SVGA animation view or the plain ImageView by the URL suffix and
 * hides the other one. The badge setters take the sex as either Int or String, treat the value 2
 * as one variant and anything else, null included, as the other, and hide the badge at level 0.
 */
package com.pelrotia.matchmaker.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.utils.SVGAResourceHelper
import com.pelrotia.matchmaker.image.ImageLoaderUtil

class HongniangLevelUtil {

    companion object {

        //天使初级头像
        private const val angelPrimaryIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614678251031-icon_angel_primarylevel_head.png"
        /**
         * The angel and knight constants form matched primary/mid/high tiers, and resolveIconUrl
         * selects among them by the last digit of the role id.
         */
        private const val angelMidIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614678260296-icon_angel_midlevel_head.png"
        private const val angelHighIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614677309319-icon_angel_highlevel_head.png"

        /**
         * A non-empty url always wins, so a supplied border overrides the role mapping. For
         * example, roleId "10002" with url "" yields angelMidIconUrl, while the same roleId with
         * any non-empty url returns that url unchanged. An unknown or null roleId yields an empty
         * string, which means no border.
         */
        fun resolveIconUrl(roleId: String?, url: String?): String {
            // 优先使用 url，url 为空时再按 roleId 匹配
            if (StringUtils.isNotEmpty(url)) {
                return url!!
            }
            return when (roleId) {
                "10001" -> angelPrimaryIconUrl
                "10002" -> angelMidIconUrl
                "10003" -> angelHighIconUrl
                "20001" -> knightPrimaryIconUrl
                "20002" -> knightMidIconUrl
                "20003" -> knightHighIconUrl
                "30001" -> firstRechargeBorderUrl
                // 默认无边框
                else -> ""
            }


        }

        //骑士初级头像
        private const val knightPrimaryIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614678274509-icon_knigh_primarylevel_head.png"
        private const val knightMidIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614678280687-icon_knight_midlevel_head.png"
        private const val knightHighIconUrl = "https://cdn.example/w/u/others/2021/03/02/1614678277799-icon_knight_highlevel_head.png"


        // 首次冲会
        private const val firstRechargeBorderUrl = "https://cdn.example/s1/u/dabadfdjd/ic_first_recharge_border.png"

        /**
         * Returns a title only for levels 1 to 4. Sex "2" picks the 红娘 wording and any other
         * string picks the 月老 wording, so level 3 with sex "1" gives "金牌月老". Level 0, a negative
         * level or one above 4 gives "" rather than an error.
         */
        fun getLevelTitle(sex: String, level: Int): String {
            val title = when (level) {
                1 -> if (sex != "2") {
                    "铜牌月老"
                } else {
                    "铜牌红娘"
                }
                2 -> if (sex != "2") {
                    "银牌月老"
                } else {
                    "银牌红娘"
                }
                3 -> if (sex != "2") {
                    "金牌月老"
                } else {
                    "金牌红娘"
                }
                4 -> if (sex != "2") {
                    "王牌月老"
                } else {
                    "王牌红娘"
                }
                else -> ""
            }

            return title
        }

        /**
         * Only levels 1 to 3 have an entrance animation name. Level 4 and every other value return
         * "" instead of a file name.
         */
        fun getComingSvgaFileName(level: Int): String {

            val title = when (level) {
                1 -> "svga_angel_comming_primarylevel.svga"
                2 -> "svga_angel_comming_midlevel.svga"
                3 -> "svga_angel_comming_highlevel.svga"
                else -> ""
            }

            return title
        }

        /**
         * iconUrl takes precedence over iconBorder. iconBorder is read only when iconUrl is empty;
         * it uses the same role ids as resolveIconUrl but sets bundled drawables instead of
         * loading remote images.
         */
        fun showLevelIcon(
            context: Context,
            svgaView: MomoSVGAImageView,
            imageView: ImageView,
            iconBorder: String,
            iconUrl: String,
        ) {
            if (StringUtils.isNotEmpty(iconUrl)) {

                // A .svga suffix is the only test for animation, so any other non-empty URL goes
                // to the image loader whatever its format. Each branch shows one view and hides
                // the other, so exactly one of the two is visible.
                if (iconUrl.endsWith(".svga")) {
                    svgaView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE

                    // Because of the safe call, nothing is loaded when the helper instance is
                    // null, yet the SVGA view still stays visible.
                    SVGAResourceHelper.getInstance()?.loadAnimation(svgaView, iconUrl)
                } else {
                    svgaView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE

                    ImageLoaderUtil.loadUrlWithContext(context, iconUrl, imageView)
                }

                // Returning here stops the drawable fallback below from overwriting the image that
                // was just requested.
                return
            }

            // If iconBorder matches none of the ids, no image is set. The ImageView is then made
            // visible but keeps whatever drawable it already held.
            svgaView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            when (iconBorder) {
                "10001" -> imageView.setImageResource(R.drawable.icon_angel_primarylevel_head)
                "10002" -> imageView.setImageResource(R.drawable.icon_angel_midlevel_head)
                "10003" -> imageView.setImageResource(R.drawable.icon_angel_highlevel_head)
                "20001" -> imageView.setImageResource(R.drawable.icon_knigh_primarylevel_head)
                "20002" -> imageView.setImageResource(R.drawable.icon_knight_midlevel_head)
                "20003" -> imageView.setImageResource(R.drawable.icon_knight_highlevel_head)
                "30001" -> imageView.setImageResource(R.drawable.ic_first_recharge_border)
            }
        }

        /**
         * The view is set VISIBLE first, so a view hidden by an earlier level-0 call shows again;
         * level 0 then hides it. Levels 1 to 4 pick a drawable by sex. For example, sex null with
         * level 2 gives bg_type_yuelao_yin, because null != 2 makes isMan true. Levels outside 0
         * to 4 leave the view visible with its previous image.
         */
        fun setLevelBadge(sex: Int?, level: Int, ivLever: ImageView) {
            val isMan = sex != 2
            ivLever.visibility = View.VISIBLE
            when (level) {
                0 -> ivLever.visibility = View.GONE
                1 -> if (isMan)
                        ivLever.setImageResource(R.drawable.bg_type_yuelao_tong)
                    else
                        ivLever.setImageResource(R.drawable.bg_type_hongniang_tong)
                2 -> if (isMan)
                        ivLever.setImageResource(R.drawable.bg_type_yuelao_yin)
                    else
                        ivLever.setImageResource(R.drawable.bg_type_hongniang_yin)
                3 -> if (isMan)
                        ivLever.setImageResource(R.drawable.bg_type_yuelao_gold)
                    else
                        ivLever.setImageResource(R.drawable.bg_type_hongniang_gold)
                4 -> if (isMan)
                        ivLever.setImageResource(R.drawable.type_bg_yuelao_wang)
                    else
                        ivLever.setImageResource(R.drawable.type_bg_hongninag_wang)
            }
        }

        /**
         * Uses the same drawables and rules as setLevelBadge, but the sex arrives as a String
         * compared by equality. Only exactly "2" selects the alternative, so "02" or " 2" count as
         * isMan.
         */
        fun setTypeBadge(sex: String?, level: Int, ivLever: ImageView) {
            val isMan = sex != "2"
            ivLever.visibility = View.VISIBLE
            when (level) {
                0 -> ivLever.visibility = View.GONE
                1 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_type_yuelao_tong)
                else
                    ivLever.setImageResource(R.drawable.bg_type_hongniang_tong)
                2 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_type_yuelao_yin)
                else
                    ivLever.setImageResource(R.drawable.bg_type_hongniang_yin)
                3 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_type_yuelao_gold)
                else
                    ivLever.setImageResource(R.drawable.bg_type_hongniang_gold)
                4 -> if (isMan)
                    ivLever.setImageResource(R.drawable.type_bg_yuelao_wang)
                else
                    ivLever.setImageResource(R.drawable.type_bg_hongninag_wang)
            }
        }

        /**
         * Applies the ring-style bg_quan drawables with the same level and visibility rules as
         * setLevelBadge, comparing the sex as an Int.
         */
        fun setRingBadge(sex: Int?, level: Int, ivLever: ImageView){
            val isMan = sex != 2
            ivLever.visibility = View.VISIBLE
            when (level) {
                0 -> ivLever.visibility = View.GONE
                1 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_tong)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_tong)
                2 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_yin)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_yin)
                3 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_jin)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_jin)
                4 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_wang)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_wang)
            }
        }

        /**
         * String-sex counterpart of setRingBadge, with the same drawable for each level.
         */
        fun setRingBadgeBySex(sex: String?, level: Int, ivLever: ImageView){
            val isMan = sex != "2"
            ivLever.visibility = View.VISIBLE
            when (level) {
                0 -> ivLever.visibility = View.GONE
                1 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_tong)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_tong)
                2 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_yin)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_yin)
                3 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_jin)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_jin)
                4 -> if (isMan)
                    ivLever.setImageResource(R.drawable.bg_quan_yuelao_wang)
                else
                    ivLever.setImageResource(R.drawable.bg_quan_hongniang_wang)
            }
        }
    }
}
