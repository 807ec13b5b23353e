package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.ranking.list (credits ranking). Only its type is used.
 */
public class RankingResponse {
}
