/*
 * Shows beauty entries as icon-and-name rows, keeps one entry selected by name, and reports
 * selection changes to a BeautyCallback. submitBeauties stores the list and, if nothing is
 * selected yet, selects the first entry and tells the listener. A click goes through onItemClick
 * to selectBeauty, which updates the selection, notifies the listener and rebinds all rows. Each
 * bind loads the icon with Glide and styles it in styleItem once the drawable arrives. The enabled
 * flag is read both when binding and on click, and it dims and blocks the entry keyed "whiten".
 */
package app.beauty.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.DrawableUtil
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity

class BeautyAdapter : RecyclerView.Adapter<BeautyAdapter.ViewHolder>() {
    private var listener: BeautyCallback? = null

    /**
     * Changed only by submitBeauties and selectBeauty, and stays null until a non-empty list is
     * submitted.
     */
    var selectedBeauty: ByteDanceEntity.Beauty? = null
        private set


    /**
     * Rebinds every row so that the "whiten" row's dimmed or normal style follows the new value.
     */
    var enabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView
        var icon: ImageView
        /**
         * Kept so that a recycled holder can cancel the load it started for its previous position
         * before starting a new one.
         */
        var iconTarget: CustomTarget<Drawable>? = null

        init {
            icon = itemView.findViewById(R.id.settings_iv)
            nameView = itemView.findViewById(R.id.settings_nick_tv)

            // A rounded light-grey background with radius 60 is built once per holder, not on
            // every bind.
            val background = DrawableUtil.createRoundedDrawable(
                Color.parseColor("#f9f9f9"),
                60f
            )
            val content = itemView.findViewById<View>(R.id.iv_content)
            ViewCompat.setBackground(content, background)
        }
    }

    var beauties: List<ByteDanceEntity.Beauty>? = null

    override fun getItemCount(): Int {
        return beauties?.size ?: 0
    }

    fun submitBeauties(list: List<ByteDanceEntity.Beauty>) {
        this.beauties = list
        // A selection that already exists is kept on resubmission, even if the new list has no
        // entry with that name. An empty list leaves it null, and the listener is not called.
        if (selectedBeauty == null){
            selectedBeauty = list?.firstOrNull()
            selectedBeauty?.let {
                listener?.onBeautySelected(it)
            }
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return BeautyAdapter.ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.hani_listitem_anchor_toolbeauty_settings_new,
                    parent, false
                )
        )
    }

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list binds nothing.
        val beauty = beauties?.get(position) ?: return
        // Selection is matched by name, so any entries that share the selected name all render as
        // selected.
        val sameName = TextUtils.equals(beauty.name, this.selectedBeauty?.name)

        // "whiten" is only usable while the adapter is enabled
        val isValueSet = if (TextUtils.equals(beauty.key, "whiten")) {
            TextUtils.equals(beauty.key, "whiten") && enabled
        } else {
            // Every other key counts as set whatever enabled is.
            true
        }

        // Clearing the earlier target stops a late load for a previous position from styling this
        // recycled row.
        holder.iconTarget?.let { Glide.with(holder.icon).clear(it) }
        holder.iconTarget = Glide.with(holder.icon)
            .load(beauty.icon)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    // sameName and isValueSet are captured at bind time, and styling waits for the
                    // drawable because the tint is applied to it.
                    styleItem(sameName, isValueSet, holder, resource)
                }

                // Runs when this target is cleared, for example on the next bind of the same
                // holder.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.icon.setImageDrawable(placeholder)
                }
            })


        holder.nameView.text = beauty?.name
        // The adapter is passed explicitly, and onItemClick reads enabled and the selection
        // through it.
        holder.itemView.setOnClickListener { onItemClick(this@BeautyAdapter, beauty, it) }
    }

    private fun selectBeauty(beauty: ByteDanceEntity.Beauty) {
        selectedBeauty = beauty
        val listener = listener
        if (listener != null) {
            listener!!.onBeautySelected(beauty)
        }
        // Every row is rebound because both the old and the new selected rows change tint.
        notifyDataSetChanged()
    }

    private fun onItemClick(
        bpf: BeautyAdapter,
        beauty: ByteDanceEntity.Beauty,
        view: View?
    ) {
        // While disabled, only "whiten" is blocked with a toast, and the other entries can still
        // be selected.
        if (!bpf.enabled) {
            if (TextUtils.equals(beauty.key, "whiten")) {
                ToastUtil.show("风格妆已包含该效果哦～")
                return
            }
        }
        // Clicking the name that is already selected does nothing, so the listener is not told
        // twice about the same entry.
        if (TextUtils.equals(
                bpf.selectedBeauty?.name,
                beauty.name
            )
        ) {
            return
        }
        bpf.selectBeauty(beauty)
    }


    private fun styleItem(
        sameName: Boolean,
        isValueSet: Boolean,
        holder: ViewHolder,
        drawable: Drawable
    ) {
        // For example, an enabled selected row gets tint -0x10000 (0xFFFF0000), and other enabled
        // rows get -0x1000000 (0xFF000000).
        if (isValueSet) {
            if (sameName) {
                holder.icon.setImageDrawable(
                    DrawableUtil.tintDrawable(
                        drawable,
                        ColorStateList.valueOf(-0x10000)
                    )
                )
            } else {
                holder.icon.setImageDrawable(
                    DrawableUtil.tintDrawable(
                        drawable,
                        ColorStateList.valueOf(-0x1000000)
                    )
                )
            }
            holder.nameView.setTextColor(Color.parseColor("#575757"))
            holder.icon.alpha = 1.0f
        } else {
            // A row that is not set gets the unselected tint even when it is selected, an icon
            // alpha of 0.3, and #66575757 text, which is the same grey at 0x66 alpha.
            holder.icon.setImageDrawable(
                DrawableUtil.tintDrawable(
                    drawable,
                    ColorStateList.valueOf(-0x1000000)
                )
            )
            holder.icon.alpha = 0.3f
            holder.nameView.setTextColor(Color.parseColor("#66575757"))
        }

    }

}
