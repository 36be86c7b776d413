// Stand-in for the UMP SDK's internal application holder used by the consent form.
package app.consent

import android.app.Application

class LoadImagesBlock(@JvmField val application: Application)
