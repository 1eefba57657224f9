/*
 * An empty open AndroidViewModel subclass that view models extend to receive the Application.
 */
package com.pelrotia.matchmaker.widget.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

}
