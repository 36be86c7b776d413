/*
 * Starts a local HTTP server on the port of the api.base.url system property before the test class
 * runs, and stops it with no delay afterwards.
 */
package com.jalvavio

import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import server.ApiServer

/** The API server stand-in on this machine (the port of api.base.url), up for the test class that holds it as a @ClassRule. */
class ApiServerRule : ExternalResource() {
    private lateinit var server: HttpServer
    override fun before() {
        server = ApiServer.start(java.net.URI(System.getProperty("api.base.url")).port)
    }
    override fun after() = server.stop(0)
}
