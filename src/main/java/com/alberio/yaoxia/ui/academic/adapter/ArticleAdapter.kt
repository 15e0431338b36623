/*
 * Binds each Article to a row showing its title, read count and createtime string as text, and
 * loads its url image with Glide.
 */
package com.alberio.yaoxia.ui.academic.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemArticleBinding
import com.alberio.yaoxia.entity.Article

/**
 *
 *功能注释：文章列表
 */
class ArticleAdapter(layoutId:Int) : MyBaseAdapter<Article,ItemArticleBinding>(layoutId) {

    override fun convert(holder: BaseDataBindingHolder<ItemArticleBinding>, item: Article) {
        val binding = holder.dataBinding ?: return
        binding.tvTitle.text = item.title
        binding.tvNum.text = item.readcount.toString()
        binding.tvTime.text = item.createtime
        // The same detail_default drawable serves as the placeholder while loading and as the
        // image when loading fails.
        Glide.with(context).load(item.url).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(binding.rvImg)
    }
}
