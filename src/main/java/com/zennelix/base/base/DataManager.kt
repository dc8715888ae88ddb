package com.zennelix.base.base

class DataManager private constructor() : IHttpHelper {
    companion object {
        /**
         * The private constructor leaves HOLDER as the only creator. The JVM sets holder up once,
         * so every caller shares one DataManager.
         */
        val INSTANCE = HOLDER.holder
    }

    // Holder object that creates the single instance
    private object HOLDER{
        val holder = DataManager()
    }
}
