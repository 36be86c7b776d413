/*
 * Binds HomeListBean entries into data-binding rows through two bindItem overloads that do the
 * same work: set the bean as the binding variable and flush the binding at once.
 */
package com.jalvavio.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.HomeListBean

class HomeTemplateAdapter protected constructor() : BindingAdapter<Any, ViewDataBinding>(null, 0, null, 0) {

    override fun bindItem(holder: RecyclerView.ViewHolder, o: Any?, i: Int) {
        val binding = (holder as BindingHolder<*>).binding
        // The cast throws for a null item or for any type other than HomeListBean.
        val bean = o as HomeListBean
        binding.setVariable(this.variableId, bean)
        binding.executePendingBindings()
    }

    override fun bindItem(holder: BindingHolder<ViewDataBinding>, o: Any?, i: Int) {
        val binding = holder.binding
        val bean = o as HomeListBean
        binding.setVariable(this.variableId, bean)
        binding.executePendingBindings()
    }


}
