// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team) TeamMember: a member of a group session.
package com.netease.nimlib.sdk.team.model;

/**
 * Declares no methods here, while the NetEase SDK's TeamMember gives the member's account and
 * team.
 */
public interface TeamMember {
}
