/*
 * Holds one greenDAO session over a single Database. The constructor takes the shared map of
 * per-DAO configuration templates and copies each of the sixteen entries. It gives each copy an
 * identity scope of the requested type, builds the matching DAO on it and registers that DAO under
 * its entity class. Callers then reach a DAO through the getters, and queries and writes through a
 * DAO share that session's cached entity objects. clear() empties all those caches together, and
 * the getters only hand back fields fixed at construction, so the set of tables a session covers
 * cannot change after it is built.
 */
package com.cyrano.Zxxxljkjy.database.greendao;

import com.cyrano.Zxxxljkjy.bean.home.info.AdImageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;
import com.cyrano.Zxxxljkjy.bean.person.info.NotificationInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ReadHistoryInfo;
import com.cyrano.Zxxxljkjy.bean.person.other.SearchHistory;
import com.cyrano.Zxxxljkjy.bean.person.other.UserAddress;
import com.cyrano.Zxxxljkjy.bean.read.info.ArticleImageListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioChapterListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per entity table, each a clone made in the constructor. The identity scope set
     * up on it therefore belongs to this session alone, and clear() can empty it without touching
     * other sessions built from the same template map.
     */
    private final DaoConfig userAddressDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig readHistoryInfoDaoConfig;
    private final DaoConfig notificationInfoDaoConfig;
    private final DaoConfig pageListInfoBeanDaoConfig;
    private final DaoConfig adImageInfoDaoConfig;
    private final DaoConfig newspaperArticleInfoDaoConfig;
    private final DaoConfig articleImageListBeanDaoConfig;
    private final DaoConfig newspaperArticleListBeanDaoConfig;
    private final DaoConfig magazineArticleInfoDaoConfig;
    private final DaoConfig audioChapterListItemDaoConfig;
    private final DaoConfig magazineArticleListItemDaoConfig;
    private final DaoConfig articleImageListItemDaoConfig;
    private final DaoConfig magazineClassItemDaoConfig;
    private final DaoConfig audioListItemDaoConfig;
    private final DaoConfig magazineListItemDaoConfig;

    /**
     * Each DAO is built once per session from its matching config and returned unchanged by its
     * getter. Every caller of the same session therefore shares one DAO instance and the entity
     * cache behind it.
     */
    private final UserAddressDao userAddressDao;
    private final SearchHistoryDao searchHistoryDao;
    private final ReadHistoryInfoDao readHistoryInfoDao;
    private final NotificationInfoDao notificationInfoDao;
    private final PageListInfoBeanDao pageListInfoBeanDao;
    private final AdImageInfoDao adImageInfoDao;
    private final NewspaperArticleInfoDao newspaperArticleInfoDao;
    private final ArticleImageListBeanDao articleImageListBeanDao;
    private final NewspaperArticleListBeanDao newspaperArticleListBeanDao;
    private final MagazineArticleInfoDao magazineArticleInfoDao;
    private final AudioChapterListItemDao audioChapterListItemDao;
    private final MagazineArticleListItemDao magazineArticleListItemDao;
    private final ArticleImageListItemDao articleImageListItemDao;
    private final MagazineClassItemDao magazineClassItemDao;
    private final AudioListItemDao audioListItemDao;
    private final MagazineListItemDao magazineListItemDao;

    /**
     * daoConfigMap must hold an entry for each of the sixteen DAO classes looked up below. A
     * missing key makes get return null, so the following clone call throws NullPointerException
     * and no session is created.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this database; every DAO and every session-level call later runs
        // against it.
        super(db);

        // Cloning leaves the shared template in the map untouched. initIdentityScope then attaches
        // the cache kind named by type to this copy only, so two sessions opened on the same map
        // do not hand out each other's cached objects.
        userAddressDaoConfig = daoConfigMap.get(UserAddressDao.class).clone();
        userAddressDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        readHistoryInfoDaoConfig = daoConfigMap.get(ReadHistoryInfoDao.class).clone();
        readHistoryInfoDaoConfig.initIdentityScope(type);

        notificationInfoDaoConfig = daoConfigMap.get(NotificationInfoDao.class).clone();
        notificationInfoDaoConfig.initIdentityScope(type);

        pageListInfoBeanDaoConfig = daoConfigMap.get(PageListInfoBeanDao.class).clone();
        pageListInfoBeanDaoConfig.initIdentityScope(type);

        adImageInfoDaoConfig = daoConfigMap.get(AdImageInfoDao.class).clone();
        adImageInfoDaoConfig.initIdentityScope(type);

        newspaperArticleInfoDaoConfig = daoConfigMap.get(NewspaperArticleInfoDao.class).clone();
        newspaperArticleInfoDaoConfig.initIdentityScope(type);

        articleImageListBeanDaoConfig = daoConfigMap.get(ArticleImageListBeanDao.class).clone();
        articleImageListBeanDaoConfig.initIdentityScope(type);

        newspaperArticleListBeanDaoConfig = daoConfigMap.get(NewspaperArticleListBeanDao.class).clone();
        newspaperArticleListBeanDaoConfig.initIdentityScope(type);

        magazineArticleInfoDaoConfig = daoConfigMap.get(MagazineArticleInfoDao.class).clone();
        magazineArticleInfoDaoConfig.initIdentityScope(type);

        audioChapterListItemDaoConfig = daoConfigMap.get(AudioChapterListItemDao.class).clone();
        audioChapterListItemDaoConfig.initIdentityScope(type);

        magazineArticleListItemDaoConfig = daoConfigMap.get(MagazineArticleListItemDao.class).clone();
        magazineArticleListItemDaoConfig.initIdentityScope(type);

        articleImageListItemDaoConfig = daoConfigMap.get(ArticleImageListItemDao.class).clone();
        articleImageListItemDaoConfig.initIdentityScope(type);

        magazineClassItemDaoConfig = daoConfigMap.get(MagazineClassItemDao.class).clone();
        magazineClassItemDaoConfig.initIdentityScope(type);

        audioListItemDaoConfig = daoConfigMap.get(AudioListItemDao.class).clone();
        audioListItemDaoConfig.initIdentityScope(type);

        magazineListItemDaoConfig = daoConfigMap.get(MagazineListItemDao.class).clone();
        magazineListItemDaoConfig.initIdentityScope(type);

        // Order matters here: each DAO takes its config at construction, so the configs must
        // already be cloned and scoped above. Passing this ties each DAO to this session rather
        // than to a bare database.
        userAddressDao = new UserAddressDao(userAddressDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        readHistoryInfoDao = new ReadHistoryInfoDao(readHistoryInfoDaoConfig, this);
        notificationInfoDao = new NotificationInfoDao(notificationInfoDaoConfig, this);
        pageListInfoBeanDao = new PageListInfoBeanDao(pageListInfoBeanDaoConfig, this);
        adImageInfoDao = new AdImageInfoDao(adImageInfoDaoConfig, this);
        newspaperArticleInfoDao = new NewspaperArticleInfoDao(newspaperArticleInfoDaoConfig, this);
        articleImageListBeanDao = new ArticleImageListBeanDao(articleImageListBeanDaoConfig, this);
        newspaperArticleListBeanDao = new NewspaperArticleListBeanDao(newspaperArticleListBeanDaoConfig, this);
        magazineArticleInfoDao = new MagazineArticleInfoDao(magazineArticleInfoDaoConfig, this);
        audioChapterListItemDao = new AudioChapterListItemDao(audioChapterListItemDaoConfig, this);
        magazineArticleListItemDao = new MagazineArticleListItemDao(magazineArticleListItemDaoConfig, this);
        articleImageListItemDao = new ArticleImageListItemDao(articleImageListItemDaoConfig, this);
        magazineClassItemDao = new MagazineClassItemDao(magazineClassItemDaoConfig, this);
        audioListItemDao = new AudioListItemDao(audioListItemDaoConfig, this);
        magazineListItemDao = new MagazineListItemDao(magazineListItemDaoConfig, this);

        // registerDao maps each entity class to its DAO, so the inherited session methods that
        // take an entity or entity class (insert, update, delete, load) can find the right DAO.
        // Calling them with an entity class not registered here fails in the base session.
        registerDao(UserAddress.class, userAddressDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(ReadHistoryInfo.class, readHistoryInfoDao);
        registerDao(NotificationInfo.class, notificationInfoDao);
        registerDao(PageListInfoBean.class, pageListInfoBeanDao);
        registerDao(AdImageInfo.class, adImageInfoDao);
        registerDao(NewspaperArticleInfo.class, newspaperArticleInfoDao);
        registerDao(ArticleImageListBean.class, articleImageListBeanDao);
        registerDao(NewspaperArticleListBean.class, newspaperArticleListBeanDao);
        registerDao(MagazineArticleInfo.class, magazineArticleInfoDao);
        registerDao(AudioChapterListItem.class, audioChapterListItemDao);
        registerDao(MagazineArticleListItem.class, magazineArticleListItemDao);
        registerDao(ArticleImageListItem.class, articleImageListItemDao);
        registerDao(MagazineClassItem.class, magazineClassItemDao);
        registerDao(AudioListItem.class, audioListItemDao);
        registerDao(MagazineListItem.class, magazineListItemDao);
    }
    
    /**
     * Empties every entity cache of this session, so later loads and queries build fresh objects
     * from the database rows instead of returning previously cached ones. No rows on disk are
     * touched. This is needed after the tables were changed by other means than these DAOs, since
     * cached objects would otherwise keep stale field values.
     */
    public void clear() {
        userAddressDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        readHistoryInfoDaoConfig.clearIdentityScope();
        notificationInfoDaoConfig.clearIdentityScope();
        pageListInfoBeanDaoConfig.clearIdentityScope();
        adImageInfoDaoConfig.clearIdentityScope();
        newspaperArticleInfoDaoConfig.clearIdentityScope();
        articleImageListBeanDaoConfig.clearIdentityScope();
        newspaperArticleListBeanDaoConfig.clearIdentityScope();
        magazineArticleInfoDaoConfig.clearIdentityScope();
        audioChapterListItemDaoConfig.clearIdentityScope();
        magazineArticleListItemDaoConfig.clearIdentityScope();
        articleImageListItemDaoConfig.clearIdentityScope();
        magazineClassItemDaoConfig.clearIdentityScope();
        audioListItemDaoConfig.clearIdentityScope();
        magazineListItemDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the per-session DAO built in the constructor; no DAO, query or database
     * work is created per call.
     */
    public UserAddressDao getUserAddressDao() {
        return userAddressDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public ReadHistoryInfoDao getReadHistoryInfoDao() {
        return readHistoryInfoDao;
    }

    public NotificationInfoDao getNotificationInfoDao() {
        return notificationInfoDao;
    }

    public PageListInfoBeanDao getPageListInfoBeanDao() {
        return pageListInfoBeanDao;
    }

    public AdImageInfoDao getAdImageInfoDao() {
        return adImageInfoDao;
    }

    public NewspaperArticleInfoDao getNewspaperArticleInfoDao() {
        return newspaperArticleInfoDao;
    }

    public ArticleImageListBeanDao getArticleImageListBeanDao() {
        return articleImageListBeanDao;
    }

    public NewspaperArticleListBeanDao getNewspaperArticleListBeanDao() {
        return newspaperArticleListBeanDao;
    }

    public MagazineArticleInfoDao getMagazineArticleInfoDao() {
        return magazineArticleInfoDao;
    }

    public AudioChapterListItemDao getAudioChapterListItemDao() {
        return audioChapterListItemDao;
    }

    public MagazineArticleListItemDao getMagazineArticleListItemDao() {
        return magazineArticleListItemDao;
    }

    public ArticleImageListItemDao getArticleImageListItemDao() {
        return articleImageListItemDao;
    }

    public MagazineClassItemDao getMagazineClassItemDao() {
        return magazineClassItemDao;
    }

    public AudioListItemDao getAudioListItemDao() {
        return audioListItemDao;
    }

    public MagazineListItemDao getMagazineListItemDao() {
        return magazineListItemDao;
    }

}
