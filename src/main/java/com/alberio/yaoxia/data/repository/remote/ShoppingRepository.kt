/*
 * Fetches medicinal-food adverts and the goods of one activity with GET requests. Each reply is
 * decoded through SmartParser into a typed list, and both methods return Await values for the
 * caller to suspend on.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.MedicineFoodAdvert
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean
import com.alberio.yaoxia.net.ApiConstant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.javaTypeOf

class ShoppingRepository {

    fun getMedicinalFoodAdvertList(): Await<List<MedicineFoodAdvert>> {
        return RxHttp.get(ApiConstant.ADVERTS_MEDICINAL_FOOD_LIST)
                .toAwait(SmartParser.wrap<List<MedicineFoodAdvert>>(javaTypeOf<List<MedicineFoodAdvert>>()))
    }

    fun getMedicinalFoodList(id: String): Await<List<GoodsBean>> {
        // The id is formatted into the ACTIVITIES_PRODUCTS template, so that constant must hold a
        // matching placeholder.
        val url = String.format(ApiConstant.ACTIVITIES_PRODUCTS, "$id")
        return RxHttp.get(url)
                .toAwait(SmartParser.wrap<List<GoodsBean>>(javaTypeOf<List<GoodsBean>>()))
    }
}
