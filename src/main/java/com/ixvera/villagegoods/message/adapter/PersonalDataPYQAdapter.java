package com.ixvera.villagegoods.message.adapter;

import com.ixvera.villagegoods.user.adapter.KitchenImageAdapter;

/**
 * The pictures of a friend's moments on their profile: small thumbnails of image addresses, as the
 * kitchen stock rows show theirs.
 */
public class PersonalDataPYQAdapter extends KitchenImageAdapter {
}
