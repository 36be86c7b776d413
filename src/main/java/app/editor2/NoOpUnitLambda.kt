package app.editor2

/** 空操作回调。 */
val noOpUnitLambda: () -> Unit = {}
