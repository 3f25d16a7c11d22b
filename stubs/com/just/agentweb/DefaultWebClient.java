// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served here): how links to other apps
// are treated.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /**
         * Only DISALLOW exists here; AgentWeb's own enum also has DERECT and ASK.
         */
        DISALLOW
    }
}
