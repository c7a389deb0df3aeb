// Stand-in for the ad SDK's bridge argument set; nothing here reads it.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
