// Stand-in for the UMP SDK's internal executor wrapper.
package app.consent

import java.util.concurrent.Executor

class TaskExecutor(@JvmField val executor: Executor)
