/*
 * Acts as the cash-in layout root and the interactor's presenter, creating its view binding once
 * inflation completes.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalveren.riderv2.databinding.CashInBinding

class CashInView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CashInInteractor.CashInPresenter {
    private lateinit var binding: CashInBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation, so the binding cannot be created in the
        // constructor.
        binding = CashInBinding.bind(this)
    }
}
