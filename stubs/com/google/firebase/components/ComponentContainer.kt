// Stand-in for firebase-common's ComponentContainer (nothing is looked up in it here).
package com.google.firebase.components

interface ComponentContainer
