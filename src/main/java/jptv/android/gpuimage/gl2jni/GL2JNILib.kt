/*
 * Declares Kotlin entry points to native code in the gpuimage library; the object's init block
 * loads that library once, when the object is first used, so each external function here resolves
 * against it.
 */
package jptv.android.gpuimage.gl2jni

// JNI bindings of the gpuimage native library
object GL2JNILib {

    init {
        // If the library cannot be found, this throws UnsatisfiedLinkError and the object fails to
        // initialize.
        System.loadLibrary("gpuimage")
    }

     external fun getPString(pos_x: Int, pos_y: Int): String

     external fun getVString(pos_x: Int, pos_y: Int): String

    @JvmStatic
     external fun getKey(): String

     external fun myMethod(pixels:IntArray,len:Int,pos:Int,w:Int,h:Int);

    external fun myMethodx(pixels1:IntArray,len:Int,pos_x:Int,pos_y:Int,length:Int):Int

    external fun myMethodxx(pixels1:IntArray,pixels2:IntArray,pixels3:IntArray,nCount:Int,pW:Int,pH:Int,rotation:Int):Int

    @JvmStatic
    external fun EglRenderInit(type:Int)

    @JvmStatic
    external fun setparameter(tiletoV:Int,tiletoH:Int,blendThres:Float,smooth:Float,YTexture:Int,UTexture:Int,VTexture:Int,ylen:Int,ulen:Int,vlen:Int,rotation:Int);

    @JvmStatic
    external fun onDrawArraysPre(YTextureId:Int,UTextureId:Int,VTextureId:Int)

    @JvmStatic
    external fun setValue(pass:Int,program:Int,value:Float,extra:Float,frameWidth:Int,frameHeight:Int,intValue:Int)

}
