/*
 * Names the kind of page load a list's latest data answers.
 */
package com.jalvavio.view

/**
 * Which request a paged list's latest data answers: a refresh (first page), a load-more (next
 * page) or neither.
 */
enum class Request {
    REFRESH, LOADMORE, NONE
}
