package com.evvetra.design.component.akseleranedittext

import android.content.Context
import android.util.AttributeSet
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2

/**
 * The input field under its first name: layouts and bindings that still name EvvetraEditText get
 * the same widget as EvvetraEditText2, configured from the same EvvetraEditText attributes.
 */
class EvvetraEditText(
    context: Context,
    attributes: AttributeSet?,
) : EvvetraEditText2(context, attributes)
