/*
 * Shows the language choices as a single-selection list. Each row binds a
 * Markable<LanguageEntity>, turns its title green and shows a tick when marked, and forwards
 * selection changes to the owner's callback. Rows are diffed by the entity's id. selectItem lets
 * the owner mark one entry by id and forces a full rebind so the new marks are drawn.
 */
package com.zentavo.customer.features.more.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R

class LanguageAdapter(private val onItemSelected: (item: Markable<LanguageEntity>) -> Unit) :
    BaseSelectableListAdapter<LanguageEntity,
            LanguageAdapter.LanguageViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity is the id, and contents compare only the entity, so a change of isSelected
         * alone is not seen as a change by the diff.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Markable<LanguageEntity>>() {

            override fun areItemsTheSame(
                oldItem: Markable<LanguageEntity>,
                newItem: Markable<LanguageEntity>
            ): Boolean = oldItem.data.id == newItem.data.id

            override fun areContentsTheSame(
                oldItem: Markable<LanguageEntity>,
                newItem: Markable<LanguageEntity>
            ): Boolean = oldItem.data == newItem.data
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_selected_title, parent, false)
            .let { LanguageViewHolder(it) }

    inner class LanguageViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<LanguageEntity>>(view) {

        /**
         * Selection changes reach the callback whether selected is true or false; the callback
         * reads item.isSelected itself.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<LanguageEntity>) {
            onItemSelected(item)
        }

        override fun bindView(item: Markable<LanguageEntity>) {
            with(view) {
                findViewById<TextView>(R.id.titleTextView).text = item.data.body

                if (item.isSelected){
                    findViewById<TextView>(R.id.titleTextView).setTextColor(ContextCompat.getColor(context,R.color.primary_green))
                }else{
                    findViewById<TextView>(R.id.titleTextView).setTextColor(ContextCompat.getColor(context,R.color.primary_black))
                }


                if (item.isSelected) {
                    findViewById<ImageView>(R.id.image_view_tick).visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the tick's space, so a row has the same
                    // layout whether it is marked or not.
                    findViewById<ImageView>(R.id.image_view_tick).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Returns the matched entity, or null when no entry has that id; in that case no mark changes,
     * but the list is still rebound.
     */
    fun selectItem(languageEntity: LanguageEntity): LanguageEntity? {
        var pickable: LanguageEntity? = null
        currentList.find { it.data.id == languageEntity.id }?.apply {
            clearAllSelectedItems()
            isSelected = true
            pickable = data
        }
        // This is needed because the diff ignores isSelected; without it the old tick and colour
        // would stay on screen.
        notifyDataSetChanged()
        return pickable
    }

}
