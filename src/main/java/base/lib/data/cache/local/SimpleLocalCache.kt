package base.lib.data.cache.local

typealias SimpleLocalCache = app.base.core.cache.local.SimpleLocalCache
