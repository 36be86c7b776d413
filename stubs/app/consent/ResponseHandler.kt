// Stand-in for the UMP SDK's internal response handler: what ResponseTask needs to read an answer.
package app.consent

class ResponseHandler(
    @JvmField val executor: TaskExecutor,
    @JvmField val debugState: DebugState,
    @JvmField val preferences: TextureLoader
)
