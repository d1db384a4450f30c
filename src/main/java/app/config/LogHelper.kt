package app.config

typealias LogHelper = app.log.LogHelper
