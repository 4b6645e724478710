/*
 * Keeps one protobuf lite extension registry preloaded with the actionResult, messageBody and
 * authInfo extensions, so messages carrying them can be parsed. register adds further extensions
 * to the same registry.
 */
package com.talnerix.network.config;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.talnerix.xaction.protocol.MessageContentExtensions;

public final class ProtoExtensions {

    /**
     * 描述: 协议扩展注册 帮助类
     */
    public static class ExtensionRegistryHelper{
        /**
         * Set by getInstance() when the class loads; instance has no initializer, so this stays
         * the same object that later getInstance calls return.
         */
        public static ExtensionRegistryHelper defaultInstance = getInstance();

        private static ExtensionRegistryHelper instance;

        private ExtensionRegistryLite registry;

        public static synchronized ExtensionRegistryHelper getInstance() {
            if (instance == null) {
                instance = new ExtensionRegistryHelper();
            }
            return instance;
        }

        /**
         * The constructor is public, so callers can build separate registries, which do not share
         * extensions added through register on the shared one.
         */
        public ExtensionRegistryHelper() {
            registry = ExtensionRegistryLite.newInstance();
            registry.add(MessageContentExtensions.actionResult);
            registry.add(MessageContentExtensions.messageBody);
            registry.add(MessageContentExtensions.authInfo);
        }

        public void register(GeneratedMessageLite.GeneratedExtension<?, ?> extension){
            registry.add(extension);
        }

        public ExtensionRegistryLite getRegistry() {
            return registry;
        }
    }
}
