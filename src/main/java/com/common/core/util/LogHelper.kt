package com.common.core.util

typealias LogHelper = app.log.LogHelper
