package com.alberio.yaoxia.data.repository.remote

class AliYunOSSRepository {

}

val aliYunOSSRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { AliYunOSSRepository() }
