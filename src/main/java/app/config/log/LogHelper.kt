package app.config.log

typealias LogHelper = app.log.LogHelper
