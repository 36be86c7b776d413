/*
 * Singleton exposing one shared Boolean LiveData, which holds no value until set.
 */
package ads

import androidx.lifecycle.MutableLiveData

object AdStateHolder {


    @JvmField val loadedLiveData = MutableLiveData<Boolean>()
}
