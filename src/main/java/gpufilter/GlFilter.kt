package gpufilter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The fork's name for the base filter, GlFilter(vertexShader, fragmentShader).
 */
typealias GlFilter = GPUImageFilter
