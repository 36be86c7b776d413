package app.viewmodel.coroutines
