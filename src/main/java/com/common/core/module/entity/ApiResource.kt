package com.common.core.module.entity

typealias ApiResource<T> = app.network.model.ApiResource<T>
