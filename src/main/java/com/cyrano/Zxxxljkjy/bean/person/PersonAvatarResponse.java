package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of the avatar upload (/uploadheadpic/avatar.php). Only its type is used.
 */
public class PersonAvatarResponse {
}
