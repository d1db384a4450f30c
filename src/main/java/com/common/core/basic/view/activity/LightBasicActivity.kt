/*
 * Declares an abstract BasicActivity subclass that adds nothing.
 */
package com.common.core.basic.view.activity

abstract class LightBasicActivity : BasicActivity()
