/*
 * Builds a GL filter whose shader sources come from GL2JNILib for a given pass and filter type,
 * and forwards numeric parameters for that filter to native code. The constructor records the
 * drawables the type needs and stores the initial value, extra and int (and, for passes 1 and 5, a
 * rectangle) in per-pass arrays at the slot equal to filterType. onInitialized resends those
 * stored parameters, looks up five extra sampler uniforms and queues one runnable per drawable, up
 * to five. The setters overwrite the current slot and queue native calls, onDrawArraysPre binds
 * held textures before drawing, and onDestroy deletes them.
 */
package filter.pipeline

import android.content.Context
import android.opengl.GLES20
import androidx.room.Texture3LoadRunnable
import androidx.room.Texture4LoadRunnable
import androidx.room.v_2
import androidx.room.Texture5LoadRunnable
import androidx.room.x_2
import jptv.android.gpuimage.R
import jptv.android.gpuimage.gl2jni.GL2JNILib
import gpufilter.GlFilter

/**
 * Filter whose shaders come from GL2JNILib. Its parameters are kept per pass,
 * and the drawable resources a filter type needs are loaded as extra textures.
 */
class ParameterizedFilter(context: Context, pass: Int, 
filterType:Int, value:Float, extra:Float, intValue:Int, frameWidth:Int, frameHeight:Int)
: GlFilter(GL2JNILib.getVString(pass,filterType)!!,GL2JNILib.getPString(pass,filterType)!!) {
    /**
     * Sampler locations for inputImageTexture2 to inputImageTexture6, filled in onInitialized; a
     * name the program lacks yields -1, and GL silently ignores glUniform1i on location -1.
     */
    var texture2Location: Int = 0
    var texture3Location: Int = 0
    var texture4Location: Int = 0
    var texture5Location: Int = 0
    var texture6Location: Int = 0
    /**
     * GL texture names for the extra samplers; -1 means none is held, and both onDrawArraysPre and
     * onDestroy skip any slot still at -1.
     */
    var texture2Id: Int = -1
    var texture3Id: Int = -1
    var texture4Id: Int = -1
    var texture5Id: Int = -1
    var texture6Id: Int = -1
    /**
     * Drawable ids the filter type needs, in the order added; it stays null for types with no
     * entry in the init switch, and its size decides how many runnables onInitialized queues.
     */
    var resourceIds : MutableList<Int>? = null
    // Slot of the current filter in the parameter arrays of each pass
    var index0   = 0
    var index1   = 0
    var index4   = 0
    var index5   = 0
    /**
     * Pass 2 uses this slot instead of an index2 field. Every index field stays 0 unless the
     * constructor's pass sets it, so a later call for another pass reads and writes slot 0 of that
     * pass's arrays.
     */
    var curveIndex   = 0

    /**
     * Parameter stores per pass, indexed by filterType; their lengths differ (200 for passes 0 and
     * 1, 10 for pass 2, 20 for pass 4, 2 for pass 5), and a filterType at or above the length for
     * its pass throws ArrayIndexOutOfBoundsException in the constructor.
     */
    val values0: FloatArray = FloatArray(200)
    val values1: FloatArray = FloatArray(200)
    val values2: FloatArray = FloatArray(10)
    val values4: FloatArray = FloatArray(20)
    val values5: FloatArray = FloatArray(2)

    val extras0: FloatArray = FloatArray(200)
    val extras1: FloatArray = FloatArray(200)
    val extras2: FloatArray = FloatArray(10)
    val extras5: FloatArray = FloatArray(2)
    val extras4: FloatArray = FloatArray(20)
    val ints0: IntArray = IntArray(200)
    val ints1: IntArray = IntArray(200)
    val ints2: IntArray = IntArray(10)
    val ints5: IntArray = IntArray(2)
    val ints4: IntArray = IntArray(20)

    /**
     * Rectangle per slot for pass 1, later sent as handleX, handleY, handleW and handleH; the
     * constructor sets a centred half-size box, so a 1280x720 frame gives 320, 180, 640, 360, and
     * integer division rounds down, so a width of 1279 gives X 319.
     */
    val offsets1X: IntArray = IntArray(200)
    val offsets1Y: IntArray = IntArray(200)
    val offsets1W: IntArray = IntArray(200)
    val offsets1H: IntArray = IntArray(200)

    /**
     * Same rectangle store for pass 5, only two slots long.
     */
    val offsets5X: IntArray = IntArray(2)
    val offsets5Y: IntArray = IntArray(2)
    val offsets5W: IntArray = IntArray(2)
    val offsets5H: IntArray = IntArray(2)

    /**
     * filterType also picks the shader strings handed to GlFilter; if GL2JNILib returns null for
     * either, the !! throws NullPointerException before any field here is set.
     */
    var filterType = 0
    val pass: Int
    val context: Context
    val frameWidth: Int
    val frameHeight: Int
    init {
        // The constructor parameters shadow the properties of the same name, so each assignment
        // needs this.
        this.filterType = filterType
        this.pass = pass
        this.context = context
        // Each listed type appends its drawables in fixed order; types 74, 75, 79 and 85 share one
        // drawable, 98 and 99 share another, and any unlisted type leaves resourceIds null.
        when (filterType) {
            11 -> {
                addResourceId(R.drawable.cc_111)
                addResourceId(R.drawable.cc_112)
            }
            12 -> {
                addResourceId(R.drawable.cc_121)
                addResourceId(R.drawable.cc_122)
                addResourceId(R.drawable.cc_123)
            }
            16 -> {
                addResourceId(R.drawable.cc_161)
                addResourceId(R.drawable.cc_162)
                addResourceId(R.drawable.cc_163)
                addResourceId(R.drawable.cc_164)
                addResourceId(R.drawable.cc_165)
            }
            17 -> {
                addResourceId(R.drawable.cc_171)
                addResourceId(R.drawable.cc_172)
                addResourceId(R.drawable.cc_173)
            }
            18 -> {
                addResourceId(R.drawable.cc_181)
                addResourceId(R.drawable.cc_182)
            }
            21 -> {
                addResourceId(R.drawable.cc_211)
                addResourceId(R.drawable.cc_212)
                addResourceId(R.drawable.cc_213)
                addResourceId(R.drawable.cc_214)
                addResourceId(R.drawable.cc_215)
            }
            24 -> addResourceId(R.drawable.cc_241)
            25 -> addResourceId(R.drawable.cc_251)
            26 -> addResourceId(R.drawable.cc_261)
            27 -> {
                addResourceId(R.drawable.cc_271)
                addResourceId(R.drawable.cc_272)
                addResourceId(R.drawable.cc_273)
                addResourceId(R.drawable.cc_274)
                addResourceId(R.drawable.cc_275)
            }
            28 -> {
                addResourceId(R.drawable.cc_281)
                addResourceId(R.drawable.cc_282)
                addResourceId(R.drawable.cc_283)
            }
            29 -> addResourceId(R.drawable.cc_291)
            30 -> addResourceId(R.drawable.cc_301)
            32 -> addResourceId(R.drawable.cc_321)
            33 -> addResourceId(R.drawable.cc_331)
            35 -> addResourceId(R.drawable.cc_351)
            36 -> {
                addResourceId(R.drawable.cc_361)
                addResourceId(R.drawable.cc_362)
            }

            38 -> {
                addResourceId(R.drawable.cc_381)
                addResourceId(R.drawable.cc_382)
            }
            39 -> {
                addResourceId(R.drawable.cc_391)
                addResourceId(R.drawable.cc_392)
            }
            40 -> {
                addResourceId(R.drawable.cc_401)
                addResourceId(R.drawable.cc_402)
            }
            41 -> {
                addResourceId(R.drawable.cc_411)
                addResourceId(R.drawable.cc_412)
                addResourceId(R.drawable.cc_413)
                addResourceId(R.drawable.cc_414)
                addResourceId(R.drawable.cc_415)
            }
            42 -> addResourceId(R.drawable.cc_421)
            43 -> addResourceId(R.drawable.cc_431)
            44 -> {
                addResourceId(R.drawable.cc_441)
                addResourceId(R.drawable.cc_442)
                addResourceId(R.drawable.cc_443)
                addResourceId(R.drawable.cc_444)
                addResourceId(R.drawable.cc_445)
            }
            45 -> {
                addResourceId(R.drawable.cc_451)
                addResourceId(R.drawable.cc_452)
            }
            46 -> {
                addResourceId(R.drawable.cc_461)
                addResourceId(R.drawable.cc_462)
                addResourceId(R.drawable.cc_463)
            }
            49 -> {
                addResourceId(R.drawable.cc_491)
                addResourceId(R.drawable.cc_492)
                addResourceId(R.drawable.cc_493)
            }

            73 -> addResourceId(R.drawable.cc_731e)
            74 -> addResourceId(R.drawable.cc_741e)
            75 -> addResourceId(R.drawable.cc_741e)
            77 -> addResourceId(R.drawable.cc_771)
            79 -> addResourceId(R.drawable.cc_741e)
            85 -> addResourceId(R.drawable.cc_741e)

            97 -> addResourceId(R.drawable.cc_971e)

            98 -> addResourceId(R.drawable.cc_981e)
            99 -> addResourceId(R.drawable.cc_981e)
        }
        // Kept so that updateParameters can resend the frame size along with the stored slot
        // values.
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight

        // Stores the initial parameters in the arrays for this pass at slot filterType and makes
        // that slot current; any pass other than 1, 2, 4 or 5 falls to the pass-0 arrays.
        if (pass == 2) {
            values2[filterType] = value
            extras2[filterType] = extra
            ints2[filterType] = intValue
            curveIndex = filterType
        }
        else if (pass == 1) {
            values1[filterType] = value
            extras1[filterType] = extra
            ints1[filterType] = intValue
            offsets1X[filterType] = (frameWidth / 4)
            offsets1Y[filterType] = (frameHeight / 4)
            offsets1W[filterType] = (frameWidth / 2)
            offsets1H[filterType] = (frameHeight / 2)
            index1 = filterType
        }
        else if (pass == 4) {
            values4[filterType] = value
            extras4[filterType] = extra
            ints4[filterType] = intValue
            index4  = filterType
        }
        else if (pass == 5) {
            values5[filterType] = value
            extras5[filterType] = extra
            ints5[filterType] = intValue
            offsets5X[filterType] = (frameWidth / 4)
            offsets5Y[filterType] = (frameHeight / 4)
            offsets5W[filterType] = (frameWidth / 2)
            offsets5H[filterType] = (frameHeight / 2)
            index5 = filterType
        }
        else {
            values0[filterType] = value
            extras0[filterType] = extra
            ints0[filterType] = intValue
            index0  = filterType
        }

    }
    /**
     * Deletes each held extra texture and resets its id to -1, so a second call deletes nothing
     * twice; deleting GL objects needs the GL context current on the calling thread.
     */
    override fun onDestroy() {
        if (texture2Id != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture2Id), 0)
            texture2Id = -1
        }
        if (texture3Id != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture3Id), 0)
            texture3Id = -1
        }
        if (texture4Id != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture4Id), 0)
            texture4Id = -1
        }
        if (texture5Id != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture5Id), 0)
            texture5Id = -1
        }
        if (texture6Id != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture6Id), 0)
            texture6Id = -1
        }
    }

    /**
     * Runs the native pre-draw hook with pass, index0 and program, then binds each held texture in
     * turn: texture2 goes to unit 3 and so on up to texture6 on unit 7, with the matching sampler
     * uniform set to that unit number.
     */
    override fun onDrawArraysPre() {
        GL2JNILib.onDrawArraysPre(pass, index0, program)
        if (texture2Id != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture2Id)
            GLES20.glUniform1i(texture2Location, 3)
        }
        if (texture3Id != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE4)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture3Id)
            GLES20.glUniform1i(texture3Location, 4)
        }
        if (texture4Id != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE5)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture4Id)
            GLES20.glUniform1i(texture4Location, 5)
        }
        if (texture5Id != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE6)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture5Id)
            GLES20.glUniform1i(texture5Location, 6)
        }
        if (texture6Id != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE7)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture6Id)
            GLES20.glUniform1i(texture6Location, 7)
        }
    }

    /**
     * program is read only after super.onInitialized() returns; updateParameters runs before the
     * uniform lookups, but it only queues work through runOnDraw.
     */
    override fun onInitialized() {
        super.onInitialized()
        updateParameters()
        texture2Location = GLES20.glGetUniformLocation(program, "inputImageTexture2")
        texture3Location = GLES20.glGetUniformLocation(program, "inputImageTexture3")
        texture4Location = GLES20.glGetUniformLocation(program, "inputImageTexture4")
        texture5Location = GLES20.glGetUniformLocation(program, "inputImageTexture5")
        texture6Location = GLES20.glGetUniformLocation(program, "inputImageTexture6")

        //texture resources of different filter are provided explicitly in the code
        if (resourceIds != null) {
            // One runnable is queued per drawable, up to five: with three ids, as for type 12,
            // only the first three are queued, and ids beyond the fifth get none.
            if (resourceIds!!.size > 0) {
                 runOnDraw(v_2(this, 5))
            }
            if (resourceIds!!.size > 1) {
                runOnDraw(Texture3LoadRunnable(this, 2))
            }
            if (resourceIds!!.size > 2) {
                runOnDraw(Texture4LoadRunnable(this, 2))
            }
            if (resourceIds!!.size > 3) {
                runOnDraw(Texture5LoadRunnable(this, 2))
            }
            if (resourceIds!!.size > 4) {
                runOnDraw(x_2(this, 3))
            }
        }
    }


    /**
     * Creates the list on first use, so resourceIds stays null until something is added; duplicate
     * ids are kept.
     */
    fun addResourceId(resourceId : Int) {
        if (resourceIds == null) {
            resourceIds = ArrayList()
        }
        resourceIds!!.add(resourceId)
    }

    /**
     * Overwrites the current slot for the given pass and queues GL2JNILib.setValue. Any pass other
     * than 0, 2, 4 or 5 writes the pass-1 arrays, pass 5 stores only the value, and no rectangle
     * array changes.
     */
    fun setValue(pass : Int,value : Float, extra : Float, intValue: Int, frameWidth : Int, frameHeight: Int) {
        // Copies program into a local, so the queued lambda sends the value read now rather than
        // whatever program holds when the lambda runs.
        val program = program

        if (pass == 2) {
            values2[curveIndex] = value
            extras2[curveIndex] = extra
            ints2[curveIndex] = intValue
        }
        else if (pass == 0) {
            values0[index0] = value
            extras0[index0] = extra
            ints0[index0] = intValue
        }
        else if (pass == 4) {
            values4[index4] = value
            extras4[index4] = extra
            ints4[index4] = intValue
        }
        else if (pass == 5) {
            values5[index5] = value
        }
        else {
            values1[index1] = value
            extras1[index1] = extra
            ints1[index1] = intValue
            
        }

        runOnDraw {
            GL2JNILib.setValue(pass, program, value, extra, frameWidth, frameHeight,intValue)
        }

    }

    /**
     * Works like setValue, but it also carries a handle rectangle and calls
     * GL2JNILib.setparameter. Only pass 5 and the pass-1 branch (any pass other than 0, 2, 4 or 5)
     * store that rectangle, so it is what updateParameters can resend later.
     */
    fun setParameterAndQueue(
        pass: Int,
        value: Float,
        extra: Float,
        intValue: Int,
        frameWidth: Int,
        frameHeight: Int,
        handleX: Int,
        handleY: Int,
        handleW: Int,
        handleH: Int
    ) {
        val program = program
        if (pass == 2) {
            values2[curveIndex] = value
            extras2[curveIndex] = extra
            ints2[curveIndex] = intValue
        }
        else if (pass == 0) {
            values0[index0] = value
            extras0[index0] = extra
            ints0[index0] = intValue
        }
        else if (pass == 4) {
            values4[index4] = value
            extras4[index4] = extra
            ints4[index4] = intValue
        }
        else if (pass == 5) {
            values5[index5] = value
            extras5[index5] = extra
            ints5[index5] = intValue
            offsets5X[index5] = handleX
            offsets5Y[index5] = handleY
            offsets5W[index5] = handleW
            offsets5H[index5] = handleH
        }
        else {
            values1[index1] = value
            extras1[index1] = extra
            ints1[index1] = intValue
            offsets1X[index1] = handleX
            offsets1Y[index1] = handleY
            offsets1W[index1] = handleW
            offsets1H[index1] = handleH
        }
        // The native call runs later through runOnDraw and uses the arguments as passed, not the
        // values read back from the slot arrays.
        runOnDraw {
            GL2JNILib.setparameter(
                pass,
                program,
                value, extra, frameWidth, frameHeight,
                intValue,
                handleX,
                handleY,
                handleW,
                handleH 
            )
        }
    }



    // Queues the stored parameters of the current pass again
    fun updateParameters() {
        // Branches on the constructor's pass, not on the pass of the latest setter call. Passes 0,
        // 2 and 4 resend an all-zero rectangle, while 5 and the pass-1 branch resend the stored
        // one, which for a fresh filter is the centred half-frame box.
        if (pass == 2) {
            setParameterAndQueue(
                pass, values2[curveIndex], extras2[curveIndex], ints2[curveIndex], frameWidth,
                frameHeight,
                0,
                0,
                0,
                0
            )

            values2[curveIndex]
        }
        else if (pass == 0) {
            setParameterAndQueue(
                pass, values0[index0], extras0[index0], ints0[index0], frameWidth, frameHeight,
                0,
                0,
                0,
                0
            )
        }
        else if (pass == 4) {
            setParameterAndQueue(
                pass, values4[index4], extras4[index4], ints4[index4], frameWidth, frameHeight,
                0,
                0,
                0,
                0
            )
        }
        else if (pass == 5) {
            setParameterAndQueue(
                pass, values5[index5], extras5[index5], ints5[index5], frameWidth, frameHeight,
                offsets5X[index5],
                offsets5Y[index5],
                offsets5W[index5],
                offsets5H[index5]
            )
        }
        else {
            setParameterAndQueue(
                pass, values1[index1], extras1[index1], ints1[index1], frameWidth, frameHeight,
                offsets1X[index1],
                offsets1Y[index1],
                offsets1W[index1],
                offsets1H[index1]
            )
        }

    }
}
